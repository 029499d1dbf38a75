/**
 * Splits a request at single spaces into the first word and the rest, rejoining the remaining
 * pieces with single spaces. For example, "kopiere a b" gives {"kopiere", "a b"}, while "beenden"
 * alone gives {"beenden", null}.
 */
public class Utils {

    /**
     Kappt die Eingabe
     @return String[] aufgespalten in Schlüsselwort und Argumente
     */
    public static String[] cutInput(String request) {
        String[] splitted = request.split(" ");
        String args = null;
        for (int i = 1; i < splitted.length; i++) {

            int j = splitted.length - 1;
            if (i == 1) {
                args = (i == j) ? splitted[i] : splitted[i] + " ";
            }
            else if(i == j) {
                args += splitted[i];
            }
            else {
                args += splitted[i] + " ";
            }
        }
        String[] result = new String[2];
        result[0] = splitted[0];
        result[1] = args;
        return result;
    }
}
