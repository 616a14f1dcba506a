// Stand-in for GalleryFinal's FunctionConfig (not served by Maven Central): the picker's feature switches; this picker has none of those features, so they are not kept.
package cn.finalteam.galleryfinal;

public class FunctionConfig {

    public static class Builder {
        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean square) {
            return this;
        }

        public Builder setForceCrop(boolean force) {
            return this;
        }

        public Builder setForceCropEdit(boolean force) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
