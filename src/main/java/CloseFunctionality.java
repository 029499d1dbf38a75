/*
 * Ends the program when the whole request is exactly "beenden": it prints a farewell, waits three
 * seconds and exits with status 0. Any other request goes to sendToNext.
 */
import javax.io.CMD;

public class CloseFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        // The full request is compared, not its first word, so "beenden jetzt" is passed on.
        if (request.equals(getKey())) {
            try {
                CMD.out.println("Tschüss!!!");
                Thread.sleep(3000L);
                System.exit(0);
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
        else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "beenden";
    }

    @Override
    public String getHelp() {
        return "Beendet das Programm";
    }
}
