/*
 * Appends one text line per call to a daily log file under external storage, tagged with a
 * one-letter level. init must run first, because writeToFile drops every message while logPath is
 * null. Each call opens, appends to and closes the file itself.
 */
package syroMex.Interface;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 写日志到文件的工具类
 */
public class LogToFile {

    private static final char VERBOSE = 'v';
    private static final char DEBUG = 'd';
    private static final char INFO = 'i';
    private static final char WARN = 'w';
    private static final char ERROR = 'e';
    private static String logPath;
    private static String TAG = LogToFile.class.getSimpleName();

    private static Date date = new Date();
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static void d(String tag, String msg) {// debug级别
        writeToFile(DEBUG, tag, msg);
    }

    public static void e(String tag, String msg) {// error级别
        writeToFile(ERROR, tag, msg);
    }

    /**
     * The root is the external storage directory plus "/hw_app/", so it already ends in a slash.
     */
    private static String getFilePath(Context context) {
        String rootPath = Environment.getExternalStorageDirectory().getPath() + "/hw_app/";
        return rootPath;
    }

    public static void i(String tag, String msg) {// info级别
        writeToFile(INFO, tag, msg);
    }

    /**
     * writeToFile treats this value as a directory and creates the daily file inside it, so the
     * path becomes <storage>/hw_app//logs/d.log/log_yyyy-MM-dd.log.
     */
    public static void init(Context context) {
        logPath = getFilePath(context) + "/logs/d.log";
    }

    public static void v(String tag, String msg) {// verbose级别
        writeToFile(VERBOSE, tag, msg);
    }

    public static void w(String tag, String msg) {// warning级别
        writeToFile(WARN, tag, msg);
    }

    /**
     * 往文件中写日志
     */
    private static void writeToFile(char type, String tag, String msg) {
        BufferedWriter bw = null;
        if (null != logPath) {
            // The name takes the yyyy-MM-dd date of the call, so each calendar day gets its own
            // file.
            String fileName = logPath + "/log_" + dateFormat.format(new Date()) + ".log";
            // A line holds the date, the level letter, the tag and the message, separated by
            // spaces. The stamp carries the day only, not the time.
            String log = dateFormat.format(new Date()) + " " + type + " " + tag + " " + msg + "\n";
            try {
                File file = new File(logPath);//存放路径
                // mkdirs creates logPath and any missing parents so that FileOutputStream can
                // create the file inside it.
                if (!file.exists()) {//如果路径不存在
                    file.mkdirs();//创建路径
                }
                //在指定的文件(或者目录)末尾开始写入数据
                bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName, true)));
                // The stream was opened in append mode, so earlier lines from the same day are
                // kept. On failure the stack trace is printed and the message is lost.
                bw.write(log);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // bw stays null if opening failed. Closing a writer that was created flushes the
                // buffered line.
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
