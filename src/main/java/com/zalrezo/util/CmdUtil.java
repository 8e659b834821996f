/*
 * Runs one command line through Runtime.exec and collects its standard output as text.
 */
package com.zalrezo.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 执行 shell 命令
 */
public class CmdUtil {

    /**
     * 执行命令并返回标准输出（每行以换行结尾），执行失败返回 ""
     */
    public static String cmdShell(String cmd) {
        StringBuilder result = new StringBuilder();
        try {
            // exec splits the string on whitespace and uses no shell, so pipes and redirections
            // are passed on as literal arguments.
            Process process = Runtime.getRuntime().exec(cmd.trim());
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line).append('\n');
            }
            reader.close();
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        // After an exception, the lines read before it are still returned.
        return result.toString();
    }
}
