/*
 * Handles "öffne <path>". For an existing file it prints every line of the file to the console.
 * For an existing folder it prints the names of the entries directly inside it. A path that is
 * missing or does not exist produces no output. Other first words go to sendToNext.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.io.CMD;

public class ReadFunctionality extends Functionality {

    /**
     * Set anew on each file read and closed after the last line, so nothing carries over between
     * requests.
     */
    BufferedReader reader;

    @Override
    public void handleRequest(String request) {
        String[] s = Utils.cutInput(request);
        if (s[0].equals(getKey())) {
            File file = s[1] == null ? null : new File(s[1]);
            if (file != null && file.exists()) {
                if (!file.isDirectory()) {
                    try {
                        reader = new BufferedReader(new FileReader(file));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            CMD.out.println(line);
                        }
                        reader.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                else {
                    // list() gives bare entry names, not full paths, in no guaranteed order. If it
                    // returns null, the loop throws and the catch below prints the trace.
                    String[] files = file.list();
                    try {
                        for (String fileInDir : files) {
                            CMD.out.println(fileInDir);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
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
        return "öffne";
    }

    @Override
    public String getHelp() {
        return "Gibt den Quellcode einer Datei oder den Inhalt eines Ordners aus";
    }
}
