// Stand-in for GalleryFinal's ThemeConfig (not served by Maven Central): a picker theme token; the album screen keeps the app's plain look, so it is not applied.
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    public static final ThemeConfig DARK = new ThemeConfig();
}
