// Stand-in for the store's update options.
package appupdate;

public class UpdateOptions {

    public static Builder newBuilder(int updateType) {
        return new Builder();
    }

    public static class Builder {

        public Builder setAllowAssetPackDeletion(boolean allow) {
            return this;
        }

        public UpdateOptions build() {
            return new UpdateOptions();
        }
    }
}
