/*
 * Finds a channel ID by scanning the installed APK's zip entries for a name containing the
 * META-INF/APP_coid_ marker, and returns what is left once that marker is removed. The first
 * non-empty result is cached in a static field, so later calls skip the zip scan. If the scan
 * fails or finds nothing, the result is an empty string and the cache stays unset, so the next
 * call scans again.
 */
package zenrerel.bjkyzh.yxpt.channel;

import android.app.Activity;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 读取APK包内的渠道号
 */
public class ChannelUtils {

    /**
     * Process-wide cache; it stays null or empty until a matching entry is found.
     */
    public static String channelId;
    public static String getChannelId(Activity context){
        return  readChannelId(context);
    }
    /**
     * 读取渠道ID
     */
    public static String readChannelId(Activity context)
    {
        if (!TextUtils.isEmpty(channelId)) {
            return channelId;
        }
        String sourceDir = context.getApplicationInfo().sourceDir;
        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(sourceDir);
            for (Enumeration<? extends ZipEntry> entries = zipFile
                    .entries(); entries.hasMoreElements();)
            {

                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                //匹配"META-INF/APP_coid_"，后面就是渠道号
                if (name.contains("META-INF/APP_coid_"))
                {
                    // replaceAll treats the marker as a regular expression; for example
                    // META-INF/APP_coid_1001 yields 1001.
                    channelId = name.replaceAll("META-INF/APP_coid_", "");
                    return channelId;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
