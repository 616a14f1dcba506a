// Stand-in for GalleryFinal's FunctionConfig (not served by Maven Central): the picker's feature switches, kept as given.
package cn.finalteam.galleryfinal;

public class FunctionConfig {

    private final boolean enableCamera;
    private final boolean enableCrop;
    private final boolean enableEdit;
    private final boolean enablePreview;
    private final boolean enableRotate;
    private final boolean cropSquare;
    private final boolean forceCrop;
    private final boolean forceCropEdit;

    private FunctionConfig(Builder b) {
        enableCamera = b.enableCamera;
        enableCrop = b.enableCrop;
        enableEdit = b.enableEdit;
        enablePreview = b.enablePreview;
        enableRotate = b.enableRotate;
        cropSquare = b.cropSquare;
        forceCrop = b.forceCrop;
        forceCropEdit = b.forceCropEdit;
    }

    public static class Builder {
        private boolean enableCamera;
        private boolean enableCrop;
        private boolean enableEdit;
        private boolean enablePreview;
        private boolean enableRotate;
        private boolean cropSquare;
        private boolean forceCrop;
        private boolean forceCropEdit;

        public Builder setEnableCamera(boolean enable) {
            enableCamera = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            enableCrop = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            enableEdit = enable;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            enablePreview = enable;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            enableRotate = enable;
            return this;
        }

        public Builder setCropSquare(boolean square) {
            cropSquare = square;
            return this;
        }

        public Builder setForceCrop(boolean force) {
            forceCrop = force;
            return this;
        }

        public Builder setForceCropEdit(boolean force) {
            forceCropEdit = force;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
