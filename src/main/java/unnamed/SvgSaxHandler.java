/*
 * Bridges SAX callbacks to an androidsvg builder. Element starts and ends, character runs and the
 * document start are each forwarded to a builder method, while the document end does nothing. A
 * processing instruction has its data passed to a static builder method, and an xml-stylesheet
 * target gets no extra handling.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

/**
 * A SAX handler that simply passes on SAX events directly to the SVG parser.
 */
public final class SvgSaxHandler extends DefaultHandler2
{
   public final com.caverock.androidsvg.n    svgBuilder;
   
   public SvgSaxHandler(com.caverock.androidsvg.n svgBuilder)
   {
      super();
      this.svgBuilder = svgBuilder;
   }
   
   
   @Override
   public final void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SVGParseException
   {
      svgBuilder.E(namespaceURI, localName, qName, atts);
   }
   
   
   @Override
   public final void endElement(String namespaceURI, String localName, String qName)
   {
      svgBuilder.c(namespaceURI, localName, qName);
   }
   
   
   @Override
   public final void characters(char[] ch, int start, int length) throws SVGParseException
   {
      // SAX may split text across several calls, so each chunk is copied into its own String and
      // forwarded separately.
      String s = new String(ch, start, length);
      
      svgBuilder.F(s);
   }
   
   
   @Override
   public final void startDocument()
   {
      svgBuilder.D();
   }
   
   
   @Override
   public final void endDocument()
   {
      // Do nothing
   }
   
   
   @Override
   public final void processingInstruction(String target, String data)
   {
      // Runs for every processing instruction, before the target is checked.
      com.caverock.androidsvg.n.y(new com.caverock.androidsvg.m(data));
      
      if (target.equals("xml-stylesheet"))
      {
         // stylesheet references are ignored
      }
   }
}
