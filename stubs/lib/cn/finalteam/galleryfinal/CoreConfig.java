// Stand-in for GalleryFinal's CoreConfig (not served by Maven Central): the context given to GalleryFinal.init; photos go to MediaStore and the album screen draws its thumbnails with Glide, so the loader, theme, options and folder are not kept.
package cn.finalteam.galleryfinal;

import android.content.Context;

import java.io.File;

public class CoreConfig {

    final Context context;

    private CoreConfig(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setTakePhotoFolder(File takePhotoFolder) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(context);
        }
    }
}
