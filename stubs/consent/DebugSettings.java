// Stand-in for the consent platform's debug settings, which the app builds and does not apply.
package consent;

import android.content.Context;

public class DebugSettings {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder setGeography(int geography) {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public DebugSettings build() {
            return new DebugSettings();
        }
    }
}
