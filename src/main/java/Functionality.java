/**
 Glied der Befehlskette: behandelt eine Eingabe selbst oder reicht sie an das nächste Glied weiter
 */
public abstract class Functionality {

    private Functionality next;

    public abstract void handleRequest(String request);

    public abstract String getKey();

    public abstract String getHelp();

    public void setNext(Functionality next) {
        this.next = next;
    }

    /**
     Reicht die Eingabe an das nächste Glied weiter; am Ende der Kette geschieht nichts
     */
    protected void sendToNext(String request) {
        if (next != null) {
            next.handleRequest(request);
        }
    }
}
