/*
 * Manual test code. main prints a constant alongside its bits above the low 16 and its low 16
 * bits, addRN appends a carriage return and line feed to a byte array, and ServerThread sends
 * frames typed at the console to one client socket.
 */
package com.beltato.xylive.tools.connect.socket.vc;

import com.beltato.xylive.tools.connect.socket.bean.WrapInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.Scanner;

public class ServerSocketTest {
    public static void main(String[] args){
        String cmd = String.valueOf(0x6400BE);
        int ccc = Integer.parseInt(cmd);
        System.out.println(cmd + " "+ ccc);
        System.out.println("100 " + (ccc >> 16));
        System.out.println("190 " + (65535 & ccc));

}

    /**
     * Returns a new array two bytes longer; {0x41} becomes {0x41, 0x0D, 0x0A}, and the input array
     * is left as is.
     */
    public static byte[] addRN(byte[] data){
        byte[] newdata = new byte[data.length + 2];
        System.arraycopy(data,0,newdata,0,data.length);
        newdata[data.length] = (byte)0x0D;
        newdata[data.length +1 ] = (byte)0x0A;
        return newdata;
   }

    //处理客户端消息的静态内部类
    private static class ServerThread extends Thread{
        private Socket socket;
        private BufferedReader reader;
        private BufferedWriter writer;

        public ServerThread(Socket socket){
            this.socket = socket;
            try {
                // If either stream fails to open, the error is printed and that field stays null.
                reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
            } catch (IOException e) {
                e.printStackTrace();
            }


        }

        @Override
        public void run() {
            super.run();

            // Each pass blocks on System.in for one byte value, frames it as the command type with
            // payload "data" through WrapUtil and writes it; an IOException ends the whole process
            // through System.exit.
            while (true){
                try{
                    Scanner scanner = new Scanner(System.in);
                    final WrapInfo wrapInfo = new WrapInfo();
                    wrapInfo.cmdType = scanner.nextByte();
                    wrapInfo.data = "data";
                    byte[] bytes = WrapUtil.getWrapInfoBytes(wrapInfo);

                    writer.write(new String(bytes));
                    writer.flush();

                }catch (IOException e){
                    e.printStackTrace();
                    System.exit(0);
                    return;
                }
            }
        }
    }
}
