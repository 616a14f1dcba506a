// Stand-in for ConvenientBanner's CBViewHolderCreator (not served by Maven Central): returns a new Holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
