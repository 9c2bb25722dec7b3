/*
 * Runs WordParser in a child JVM on resource files and checks its standard output and exit status;
 * the failure cases expect the name's extension, not the content, to pick the format.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;
import org.junit.Test;

public class WordParserTest {
    /** Runs WordParser as its callers do: the document on standard input, the name as argument. */
    private static String run(int status, String input, String... args) throws Exception {
        ProcessBuilder pb = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "WordParser");
        pb.command().addAll(Arrays.asList(args));
        pb.redirectInput(new File("src/test/resources", input)).redirectError(ProcessBuilder.Redirect.INHERIT);
        Process p = pb.start();
        // The \A delimiter makes next() return all output as one token, and it throws if the
        // process prints nothing; reading before waitFor keeps a full pipe from stalling the
        // child.
        String out = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertEquals(status, p.waitFor());
        return out;
    }

    @Test
    public void printsTextOfDoc() throws Exception {
        assertEquals("Quarterly report\nSales rose by twelve percent in May.\n\n", run(0, "sample.doc", "a.doc"));
    }

    @Test
    public void printsTextOfDocx() throws Exception {
        assertEquals("Quarterly report\nSales rose by twelve percent in May.\n", run(0, "sample.docx", "a.docx"));
    }

    @Test
    public void reportsFailureOnStandardOutputWithStatus1() throws Exception {
        assertEquals("File type not detect!", run(1, "sample.doc"));
        assertEquals("File type not detect!", run(1, "sample.doc", "a.txt"));
        // The .doc bytes named a.docx only need the message's start to match.
        assertTrue(run(1, "sample.doc", "a.docx").startsWith("The supplied data appears to be in the OLE2 Format"));
    }
}
