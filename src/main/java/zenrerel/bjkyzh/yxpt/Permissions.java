package zenrerel.bjkyzh.yxpt;

/**
 * Permissions required to access platform functionality.
 */
public final class Permissions {
    /**
     * Permissions for APN
     */
    public static final class ApnPermissions {
        /**
         * Allows an application to change the Access Point Names (APNs)
         */
        public static final String WRITE_APN_SETTINGS = "android.permission.WRITE_APN_SETTINGS";
    }
}
