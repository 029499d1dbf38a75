/*
 * Handles requests whose first word is "kopiere". If the argument names an existing file that is
 * not a folder, it asks on the console for a target folder and copies the file there under its own
 * name with MyFileSystem.copyFile. Other requests go to sendToNext.
 */
import java.io.File;

import javax.io.CMD;
import javax.io.MyFileSystem;

public class CopyFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        String[] splitted = Utils.cutInput(request);
        if (splitted[0].equals(getKey())) {
            // splitted[1] is null when nothing follows the keyword. Paths with spaces still arrive
            // whole because cutInput rejoins the pieces.
            File file = splitted[1] == null ? null : new File(splitted[1]);
            if (file != null && file.exists() && !file.isDirectory()) {
                try {
                    CMD.out.println("Geben Sie den Pfad an, in den die Datei kopiert werden soll:");
                    String input = CMD.in.readLine();
                    File folder = new File(input);
                    // The target is the chosen folder plus the source file's own name, joined with
                    // the platform's separator.
                    File to = new File(input, file.getName());
                    // If the entered path does not exist or is not a folder, nothing is copied and
                    // nothing is printed.
                    if (folder.exists() && folder.isDirectory()) {
                        MyFileSystem.copyFile(file, to);
                        CMD.out.println("Fertig!");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "kopiere";
    }

    @Override
    public String getHelp() {
        return "Kopiert die angegebene Datei in den ausgewählten Ordner";
    }
}
