/*
 * Runs MailTools against an in-process GreenMail SMTP server that the rule starts and stops around
 * each test, with two login accounts registered in setUp. One test sends a Chinese message from
 * each account and checks that sender, recipient, subject, body and type arrive intact; the other
 * expects a malformed recipient to throw.
 */
package com.renvevo.mailtools;

import static org.junit.Assert.*;

import javax.mail.internet.AddressException;
import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetupTest;

public class MailToolsTest {
	@Rule
	public GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP);

	@Before
	public void setUp() {
		// 3025 is the SMTP port that ServerSetupTest assigns to the rule's server.
		System.setProperty("mail.smtp.port", "3025");
		greenMail.setUser("zhang@localhost", "zhang", "mima1");
		greenMail.setUser("li@localhost", "li", "mima2");
	}

	@Test
	public void sendsChineseMailWithEachAccount() throws Exception {
		new MailTools("localhost", "zhang@localhost", "wang@localhost", "你好",
				"中文正文一", "zhang", "mima1").send();
		new MailTools("localhost", "li@localhost", "zhao@localhost", "再见",
				"中文正文二", "li", "mima2").send();
		// Index 0 is zhang's message and index 1 is li's, following the order of the sends.
		MimeMessage[] got = greenMail.getReceivedMessages();
		assertEquals(2, got.length);
		assertEquals("zhang@localhost", got[0].getFrom()[0].toString());
		assertEquals("wang@localhost", got[0].getAllRecipients()[0].toString());
		assertEquals("你好", got[0].getSubject());
		assertEquals("中文正文一", got[0].getContent());
		assertEquals("text/plain;charset=utf-8", got[0].getContentType());
		assertEquals("li@localhost", got[1].getFrom()[0].toString());
		assertEquals("再见", got[1].getSubject());
		assertEquals("中文正文二", got[1].getContent());
	}

	@Test
	public void malformedAddressSendsNothing() throws Exception {
		try {
			new MailTools("localhost", "zhang@localhost", "wang@@", "你好",
					"中文正文", "zhang", "mima1").send();
			fail("AddressException expected");
		} catch (AddressException e) {
			// Reached only through the exception; an empty inbox shows that nothing was delivered.
			assertEquals(0, greenMail.getReceivedMessages().length);
		}
	}
}
