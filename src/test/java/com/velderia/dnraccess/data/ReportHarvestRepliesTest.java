/*
 * Parses the id-check and submission replies with DNRIdCheckHandler and DNRSubmitHandler. It
 * checks the values each result object reports, including replies where the expected element never
 * appears.
 */
package com.velderia.dnraccess.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velderia.dnraccess.object.DNRSubmitResult;
import com.velderia.dnraccess.object.VerifyDNRIdItem;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/** The service's replies to the harvest report's DNR id check and submission, as the wizard parses them. */
@RunWith(RobolectricTestRunner.class)
public class ReportHarvestRepliesTest {

	/**
	 * Returns the handler it was given, typed as passed in, so a test can call that handler's own
	 * getParsedData right after the parse.
	 */
	private static <T extends DefaultHandler> T parse(T handler, String xml) throws Exception {
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(xml)));
		return handler;
	}

	@Test
	public void theIdCheckTellsValidInvalidAndNoAnswer() throws Exception {
		// The padded text " true " must still read as true.
		VerifyDNRIdItem valid = parse(new DNRIdCheckHandler(),
				"<verifyDNRIdResult><isValid> true </isValid></verifyDNRIdResult>").getParsedData();
		assertTrue(valid.getIsValidAsBoolean());
		VerifyDNRIdItem invalid = parse(new DNRIdCheckHandler(),
				"<verifyDNRIdResult><isValid>false</isValid></verifyDNRIdResult>").getParsedData();
		assertEquals("false", invalid.getIsValid());
		assertFalse(invalid.getIsValidAsBoolean());
		// A reply with no isValid element leaves the value null, not false or empty.
		assertNull(parse(new DNRIdCheckHandler(), "<error>unavailable</error>").getParsedData().getIsValid());
	}

	@Test
	public void theSubmissionGivesAConfirmationOrItsError() throws Exception {
		// The number arrives surrounded by newlines and spaces and must come back trimmed to
		// 2024-000007.
		DNRSubmitResult accepted = parse(new DNRSubmitHandler(),
				"<submitReportResult><confirmationNumber>\n 2024-000007 \n</confirmationNumber></submitReportResult>").getParsedData();
		assertTrue(accepted.WasSuccessful());
		assertEquals("2024-000007", accepted.getConfirmationNumber());
		DNRSubmitResult refused = parse(new DNRSubmitHandler(),
				"<submitReportResult><confirmationError>the harvest date is in the future</confirmationError></submitReportResult>").getParsedData();
		assertFalse(refused.WasSuccessful());
		// An error reply sets no confirmation number, WasSuccessful returns false, and the error
		// text is kept.
		assertNull(refused.getConfirmationNumber());
		assertEquals("the harvest date is in the future", refused.getConfirmationError());
	}
}
