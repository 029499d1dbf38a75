/*
 * Handles "suche <name>". It asks on the console for a root path, then walks that folder tree
 * depth-first with search, printing the absolute path of each file or folder whose name equals the
 * given name. Other first words go to sendToNext.
 */
import java.io.File;

import javax.io.CMD;

public class SearchFunctionality extends Functionality {
    @Override
    public void handleRequest(String request) {
        String[] s = Utils.cutInput(request);
        if (s[0].equals(getKey())) {
            String name = s[1];
            if (name != null) {
                try {
                    CMD.out.println("Geben Sie den Stammpfad an");
                    String input = CMD.in.readLine();
                    search(new File(input), name);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        else {
            sendToNext(request);
        }
    }

    /**
     Sucht rekursiv nach Dateien oder Ordnern mit dem angegebenen Namen
     */
    public static void search(File file, String key) {
        try {
            // listFiles can return null, for example on a folder that cannot be read. Checking for
            // this first makes such folders be skipped silently.
            if (file.exists() && file.isDirectory() && file.listFiles() != null) {
                for (File dat : file.listFiles()) {
                    // Names must match exactly, including case. A matching folder is printed and
                    // also searched inside, so searching "a" from r with r/a/a prints both r/a and
                    // r/a/a.
                    if (dat.getName().equals(key)) {
                        CMD.out.println(dat.getAbsolutePath());
                    }
                    if (dat.isDirectory()) {
                        search(dat, key);
                    }
                }
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getKey() {
        return "suche";
    }

    @Override
    public String getHelp() {
        return "Sucht vom Stammpfad aus Dateien oder Ordner";
    }
}
