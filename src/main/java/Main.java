import java.util.List;

import javax.io.CMD;

public class Main {

    /**
     Verkettet die Befehle, zeigt ihre Hilfe und gibt jede Eingabezeile an den Anfang der Kette
     */
    public static void main(String[] args) {
        List<Functionality> chain = List.of(new ReadFunctionality(), new CopyFunctionality(),
                new DeleteFunctionality(), new RunFunctionality(), new SearchFunctionality(),
                new CloseFunctionality());
        for (int i = 0; i < chain.size(); i++) {
            if (i + 1 < chain.size()) {
                chain.get(i).setNext(chain.get(i + 1));
            }
            CMD.out.println(chain.get(i).getKey() + " - " + chain.get(i).getHelp());
        }
        try {
            String line;
            // Runs until the end of input; "beenden" ends the process itself.
            while ((line = CMD.in.readLine()) != null) {
                chain.get(0).handleRequest(line);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
