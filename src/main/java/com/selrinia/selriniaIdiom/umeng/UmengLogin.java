/*
 * Carries the result of a third-party sign-in. OnLoginListener gets an immutable LoginData of id,
 * name and avatar on success. On error, the platform name and throwable are logged unless the
 * listener overrides onError.
 */
package com.selrinia.selriniaIdiom.umeng;

import com.ax.ad.cpc.util.LogUtils;

/**
 * Third-party sign-in: the listener and the account it gives.
 */
public final class UmengLogin {

    public interface OnLoginListener {
        void onSucceed(Platform platform, LoginData data);

        /**
         * A default body leaves implementors only onSucceed to write.
         */
        default void onError(Platform platform, Throwable t) {
            LogUtils.e(platform + " sign-in failed", t);
        }
    }

    public static class LoginData {
        private final String id;
        private final String name;
        private final String avatar;

        public LoginData(String id, String name, String avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
