/*
 * Static helpers that take a SplashActivity to read a raw resource as text and to copy an assets
 * path to storage, plus a standalone number extractor and a positivity check. The copy walks the
 * assets tree depth first, creating each target directory before recursing into its children.
 */
package app.news2;

import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 资源工具集合（assets 递归复制 / raw 读取 / 解析数字 / 参数校验）
 */
public final class ResourceUtils {

    /**
     * 从 raw 资源读取文件内容为字符串。
     *
     * @param context 用于读取资源的 SplashActivity
     * @param resId   R.raw 的资源 id
     * @return 文件内容字符串（若失败返回空字符串）
     */
    public static String readRawResource(SplashActivity context, int resId) {
        // openRawResource sits outside the try, so an unknown id throws
        // Resources.NotFoundException instead of returning "".
        InputStream inputStream = context.getResources().openRawResource(resId);
        InputStreamReader inputReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputReader);
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                // readLine drops line breaks and none are added back, so a file with lines a and b
                // gives "ab".
                builder.append(line);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
        return builder.toString();
    }

    /**
     * 递归复制 assets 目录或文件到目标路径（支持文件夹）
     *
     * @param context 用于读取 assets 的 SplashActivity
     * @param fromPath assets 中的路径（相对于 assets 根，且以 "/" 分隔）
     * @param toPath 目标路径（文件或目录）
     */
    public static void copyAssetsRecursive(SplashActivity context, String fromPath, final String toPath) {
        try {
            // list 返回 String[]
            String[] fileNames = context.getAssets().list(fromPath);
            int len = fileNames.length;
            // An empty list is taken to mean a plain file, so an empty assets directory or a wrong
            // path reaches open below, throws, and is only printed.
            if (len > 0) {
                // 有子项，说明是目录
                File file = new File(toPath);
                // 创建目标目录
                file.mkdirs();
                for (int i = 0; i < len; i++) {
                    // Each recursive call has its own try, so one failed child does not stop its
                    // siblings.
                    String fileName = fileNames[i];
                    // 递归处理子文件或子目录
                    copyAssetsRecursive(context, fromPath + "/" + fileName, toPath + "/" + fileName);
                }
            } else {
                // 文件：读入并写出
                InputStream is = context.getAssets().open(fromPath);
                File file = new File(toPath);
                if (!file.exists()) {
                    file.createNewFile();
                }
                // FileOutputStream replaces any existing content; its parent directory must
                // already exist, which the directory branch provides for nested paths.
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int bytesRead;
                // Copies in 1024-byte chunks, writing only the bytesRead filled by each read.
                while ((bytesRead = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                }
                // 刷新并关闭流
                fos.flush();
                is.close();
                fos.close();
            }
        } catch (Exception e) {
            // Any failure ends this path's copy without a signal to the caller, possibly leaving a
            // partly written file.
            e.printStackTrace();
        }
    }

    /**
     * 从字符串中提取第一段小数或整数
     *
     * @param str 输入字符串（可能为 null）
     * @return 匹配到的数字字符串；未匹配返回空字符串；输入为 null 或空时返回 null
     */
    public static String extractNumber(String str) {
        String rate = null;
        if (str != null && !"".equals(str)) {
            rate = "";
            // The decimal pattern is tried on the whole string first: "v2 costs 3.99" gives "3.99"
            // although 2 comes earlier, "12 and 7" falls back to give "12", and a string with no
            // digits gives "".
            Pattern pattern = Pattern.compile("(\\d+\\.\\d+)");
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                String temp = matcher.group(1);
                if (temp != null) {
                    rate = temp;
                }
            } else {
                pattern = Pattern.compile("(\\d+)");
                matcher = pattern.matcher(str);
                if (matcher.find()) {
                    String temp = matcher.group(1);
                    if (temp != null) {
                        rate = temp;
                    }
                }
            }
        }
        return rate;
    }

    /**
     * 校验参数为正数，否则抛出 IllegalArgumentException。
     */
    public static void checkPositive(int value, String name) {
        // Zero counts as invalid: checkPositive(0, "count") throws with "count > 0 required but it
        // was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
