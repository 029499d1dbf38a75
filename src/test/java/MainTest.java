/*
 * Runs the compiled Main as a separate JVM in a temporary working directory, types console lines
 * into it and checks the printed text and the files it leaves behind. Each test starts a fresh
 * process through start(). run() sends every line at once, closes the input and then collects the
 * whole output. The last test calls Utils.cutInput directly instead of starting a process.
 */
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    @TempDir
    Path dir;

    private Process start() throws Exception {
        // The classpath is the location Main was loaded from, so the child process runs the same
        // compiled classes as the test.
        Path classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path java = Path.of(System.getProperty("java.home"), "bin", "java");
        // With the temporary directory as working directory, relative names like a.txt resolve
        // inside it. Merging stderr into stdout puts any stack trace into the returned text.
        return new ProcessBuilder(java.toString(), "-cp", classes.toString(), "Main")
                .directory(dir.toFile()).redirectErrorStream(true).start();
    }

    /** Tippt die Zeilen ein, schließt die Eingabe und gibt die ganze Ausgabe zurück. */
    private String run(String... lines) throws Exception {
        Process p = start();
        try (Writer w = new OutputStreamWriter(p.getOutputStream(), UTF_8)) {
            // Closing the writer at the end of the try block signals end of input, which ends
            // Main's read loop.
            w.write(String.join("\n", lines) + "\n");
        }
        // Output is read to the end before waiting, so the child cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), UTF_8);
        // waitFor returns false if the process is still running after 20 seconds, so the test
        // fails instead of hanging.
        assertTrue(p.waitFor(20, TimeUnit.SECONDS));
        return out;
    }

    @Test
    void startListsEveryCommandWithItsHelp() throws Exception {
        String out = run();
        for (Functionality f : List.of(new ReadFunctionality(), new CopyFunctionality(),
                new DeleteFunctionality(), new RunFunctionality(), new SearchFunctionality(),
                new CloseFunctionality())) {
            assertTrue(out.contains(f.getKey() + " - " + f.getHelp()), f.getKey());
        }
    }

    @Test
    void openPrintsLinesOfFileAndNamesInFolder() throws Exception {
        Files.writeString(dir.resolve("a.txt"), "eins\nzwei\n");
        Files.createDirectory(dir.resolve("inner"));
        String out = run("öffne", "öffne a.txt", "öffne " + dir);
        assertTrue(out.contains("eins\nzwei\n"));
        assertTrue(out.contains("\ninner\n"));
    }

    @Test
    void copyLandsInsideFolderOnly() throws Exception {
        Files.writeString(dir.resolve("a.txt"), "Inhalt");
        Files.createDirectory(dir.resolve("dest"));
        assertTrue(run("kopiere", "kopiere a.txt", "dest").contains("Fertig!"));
        assertEquals("Inhalt", Files.readString(dir.resolve("dest/a.txt")));

        // "nope" does not exist, so no success message may appear and nothing may be created under
        // that name.
        assertFalse(run("kopiere a.txt", "nope").contains("Fertig!"));
        assertFalse(Files.exists(dir.resolve("nope")));
    }

    @Test
    void deleteOnlyOnJa() throws Exception {
        Path file = Files.writeString(dir.resolve("a.txt"), "x");
        // The confirmation is case-sensitive: "Ja" must cancel, and only "ja" deletes.
        assertTrue(run("lösche", "lösche a.txt", "Ja").contains("Abgebrochen..."));
        assertTrue(Files.exists(file));
        assertTrue(run("lösche a.txt", "ja").contains("Datei wurde gelöscht!"));
        assertFalse(Files.exists(file));
    }

    @Test
    void runStartsKnownTypesWithWholeArgumentLine() throws Exception {
        // The script writes the argument count and first argument to out.tmp and then renames it,
        // so out only appears once complete. "1:a b" means the whole line was passed as one
        // argument.
        Path script = Files.writeString(dir.resolve("s.bat"),
                "#!/bin/sh\necho \"$#:$1\" > out.tmp && mv out.tmp out\n");
        script.toFile().setExecutable(true);
        Files.writeString(dir.resolve("a.txt"), "x");
        String out = run("starte", "starte a.txt", "starte s.bat", "a b");
        // Splitting with limit -1 counts occurrences: exactly one argument prompt, so a.txt is not
        // started.
        assertEquals(1, out.split("Argumente:", -1).length - 1);
        Path result = dir.resolve("out");
        // Polls up to 100 times 100 ms, because the started program may finish after Main exits.
        for (int i = 0; i < 100 && !Files.exists(result); i++) {
            Thread.sleep(100);
        }
        assertEquals("1:a b\n", Files.readString(result));
    }

    @Test
    void searchFindsNestedFilesAndFolders() throws Exception {
        Files.createDirectories(dir.resolve("x/y/ziel"));
        Files.writeString(dir.resolve("x/ziel"), "");
        String out = run("suche", "suche ziel", dir.toString());
        assertEquals(1, out.split("Geben Sie den Stammpfad an", -1).length - 1);
        assertTrue(out.contains(dir.resolve("x/ziel") + "\n"));
        assertTrue(out.contains(dir.resolve("x/y/ziel") + "\n"));
    }

    @Test
    void closeEndsProcessWhileInputIsOpen() throws Exception {
        // Input stays open, so the exit must come from "beenden" itself.
        Process p = start();
        Writer w = new OutputStreamWriter(p.getOutputStream(), UTF_8);
        w.write("beenden\n");
        w.flush();
        assertTrue(p.waitFor(20, TimeUnit.SECONDS));
        assertTrue(new String(p.getInputStream().readAllBytes(), UTF_8).contains("Tschüss!!!"));
    }

    @Test
    void cutInputSplitsKeywordFromRejoinedArguments() {
        assertArrayEquals(new String[] {"kopiere", "a b c"}, Utils.cutInput("kopiere a b c"));
        assertArrayEquals(new String[] {"öffne", "a"}, Utils.cutInput("öffne a"));
        // A keyword without arguments yields null as the second element.
        assertArrayEquals(new String[] {"suche", null}, Utils.cutInput("suche"));
    }
}
