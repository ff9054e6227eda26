/*
 * Copies a file byte for byte after making sure the target directory exists. createDirectory logs
 * its result to standard output and returns false when the directory already exists, which
 * copyFile does not treat as an error.
 */
package cn.obrenex.news.a_view_new.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * 复制文件
     * @param sourcePath        源文件地址
     * @param targetDirPath     目录地址
     * @param targetPath        目录及文件地址
     * @return 复制成功返回 true
     */
    public static boolean copyFile(String sourcePath,String targetDirPath,String targetPath) {
        File sourceFile = new File(sourcePath);
        // The source is opened first, so a missing source throws IOException, which is caught and
        // turns into false before any directory is created.
        try (FileInputStream fileInputStream = new FileInputStream(sourceFile)) {
            //文件夹不存在则创建
            createDirectory(targetDirPath);

            byte[] buf = new byte[1024];
            try (FileOutputStream fos = new FileOutputStream(targetPath)) {
                int len;
                while ((len = fileInputStream.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    // Flushes after each chunk of up to 1024 bytes, so data reaches the stream
                    // during the copy rather than only at close.
                    fos.flush();
                }
                fos.close();
            }
            fileInputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }


    public static boolean createDirectory(String DirDestination)
    {
        //目录路径
        String dirTemp=DirDestination;
        //如果生成的是一个文件夹,则必须以目录分隔符"/"结尾(不然(D:\aa.txt),这个为文件名)
        File dir=new File(dirTemp);
        // An existing path returns false even when it is already a directory.
        if(dir.exists())
        {
            System.out.println("创建目录"+DirDestination+"失败，目标目录已经存在");
            return false;
        }

        if(!DirDestination.endsWith(File.separator))
        {
            // Only the logged text changes; dir was built before this point, so mkdirs is
            // unaffected.
            DirDestination+=File.separator;
        }

        if(dir.mkdirs())
        {
            System.out.println("创建目录"+DirDestination+"成功！");
            return true;
        }
        System.out.println("创建目录"+DirDestination+"失败！");
        return false;
    }
}
