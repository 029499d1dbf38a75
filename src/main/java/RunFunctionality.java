import java.io.File;

import javax.io.CMD;
import javax.io.MyFileSystem;

public class RunFunctionality extends Functionality {

    /**
     * Matched by exact string equality against MyFileSystem.getFileType. The entries differ, so at
     * most one entry matches and the prompt appears at most once.
     */
    String[] runnable = {"exe", "bat", "lnk", "jar"};

    @Override
    public void handleRequest(String request) {
        String[] s = Utils.cutInput(request);
        if (s[0].equals(getKey())) {
            File file = s[1] == null ? null : new File(s[1]);
            if (file != null && file.exists() && !file.isDirectory()) {
                for (String type : runnable) {
                    if (type.equals(MyFileSystem.getFileType(file))) {
                        try {
                            CMD.out.print("Argumente:  ");
                            String input = CMD.in.readLine();
                            // The whole argument line is passed as one argument, so "a b" reaches
                            // the program as a single string, not two.
                            new ProcessBuilder(file.getAbsolutePath(), input).start();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
        else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "starte";
    }

    @Override
    public String getHelp() {
        return "Führt ein Programm oder ähnliches aus";
    }
}
