import java.io.File;

import javax.io.CMD;

public class DeleteFunctionality extends Functionality {
    @Override
    public void handleRequest(String request) {
        String[] splitted = Utils.cutInput(request);
        if (splitted[0].equals(getKey())) {
            File file = new File(splitted[1]);
            // Folders are never deleted, and a path that does not exist gets no output at all.
            if (file.exists() && !file.isDirectory()) {
                try {
                    CMD.out.println("Wollen Sie die Datei " + file.getName() + " wirklich löschen?");
                    String input = CMD.in.readLine();
                    // Only the exact answer "ja" deletes; any other input, including other letter
                    // case, cancels.
                    if (input.equals("ja")) {
                        file.delete();
                        CMD.out.println("Datei wurde gelöscht!");
                    } else {
                        CMD.out.println("Abgebrochen...");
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
        return "lösche";
    }

    @Override
    public String getHelp() {
        return "Löscht die angegebene Datei";
    }
}
