// Stand-in for the store's update options.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {

    /**
     * Ignores updateType, which the real options keep.
     */
    public static Builder newBuilder(int updateType) {
        return new Builder();
    }

    public static class Builder {

        public Builder setAllowAssetPackDeletion(boolean allow) {
            return this;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions();
        }
    }
}
