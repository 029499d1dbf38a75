import java.io.File;

import javax.io.CMD;

public class DeleteFunctionality extends Functionality {
    @Override
    public void handleRequest(String request) {
        String[] splitted = Utils.cutInput(request);
        if (splitted[0].equals(getKey())) {
            File file = splitted[1] == null ? null : new File(splitted[1]);
            // Folders are never deleted, and a missing path or one that does not exist gets no
            // output at all.
            if (file != null && file.exists() && !file.isDirectory()) {
                try {
                    CMD.out.println("Wollen Sie die Datei " + file.getName() + " wirklich löschen?");
                    String input = CMD.in.readLine();
                    // Only the exact answer "ja" deletes. "Ja" or "ja " cancel just like any other
                    // reply.
                    if (input.equals("ja")) {
                        // File.delete reports failure by returning false rather than throwing, so
                        // both outcomes get their own message here.
                        CMD.out.println(file.delete() ? "Datei wurde gelöscht!"
                                : "Datei konnte nicht gelöscht werden!");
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
