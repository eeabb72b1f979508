package app.config;

/**
 * Constants used by the ad and remote config code
 */

public class AppConfig {

    /**
     * Set this to TRUE to see the network logs of the application
     */
    public static boolean debugEnabled = false;

    /**
     * Name of the SharedPreferences file
     */
    public static String prefsName="sdfas";

    /**
     * Key under which the remote config is stored in SharedPreferences
     */
    public static String configKey="DADF";

    /**
     * Endpoint of the remote config request
     */
    public static String baseUrl="";

    /**
     * Salt appended to the params before signing the request
     */
    public static String signSalt="";
}
