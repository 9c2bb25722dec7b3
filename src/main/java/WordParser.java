/*
 * Reads a Word document from standard input and prints its plain text, picking the binary or XML
 * extractor by the first argument's ending.
 */
import org.apache.poi.POIXMLTextExtractor;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;

public class WordParser {
    public static void main(String[] args) {
        try {
            String text = "";
            if (args.length < 1)
                throw new Exception("File type not detect!");
            // For Doc
            if (args[0].endsWith("doc")) {
                // The argument only selects the format, and the document bytes always come from
                // standard input.
                WordExtractor ex = new WordExtractor(System.in);
                text = ex.getText();
                System.out.print(text);
            } else if (args[0].endsWith("docx")) {
                // For Docx
                OPCPackage opcPackage = OPCPackage.open(System.in);
                POIXMLTextExtractor extractor = new XWPFWordExtractor(opcPackage);

                text = extractor.getText();
                System.out.print(text);
            } else {
                throw new Exception("File type not detect!");
            }
        } catch (Exception e) {
            // Errors print to standard output like the text, so callers can tell failure only by
            // exit status 1.
            System.out.print(e.getMessage());
            System.exit(1);
        }
    }
}
