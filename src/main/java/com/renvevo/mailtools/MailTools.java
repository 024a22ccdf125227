/*
 * Sends one plain-text UTF-8 email over SMTP with username and password login. The constructor
 * only stores the server, addresses, subject, body and credentials; send() builds the session,
 * message and transport from them anew on each call.
 */
package com.renvevo.mailtools;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailTools {
	/**
	 * <p>
	 * 可以处理中文纯文本(UTF-8)邮件的工具类
	 * </p>
	 */

	private String mailServer;// 邮件服务器
	private String From;// 发件人
	private String To;// 收件人
	private String mailSubject;// 邮件主题
	private String MailContent;// 邮件文本
	private String username;// 登录邮件服务器的用户名
	private String password;// 登录邮件服务器的密码
	private Session mailSession;// 邮件会话对象
	private Properties prop;// 系统属性
	private Message message;// 邮件构造类

	public MailTools(String mailServer, String from, String to,
			String mailSubject, String mailContent, String username,
			String password) {
		this.mailServer = mailServer;
		this.From = from;
		this.To = to;
		this.mailSubject = mailSubject;
		this.MailContent = mailContent;
		this.username = username;
		this.password = password;
	}

	public void send() throws MessagingException {
		EmailAuthenticator mailauth = new EmailAuthenticator(this.username,
				this.password);
		// System.getProperties() returns the JVM-wide properties, so the auth and host settings
		// written here stay visible to any other mail code in the process.
		prop = System.getProperties();
		prop.put("mail.smtp.auth", "true");
		prop.put("mail.smtp.host", this.mailServer);
		// The authenticator supplies the stored username and password whenever the server asks for
		// login.
		this.mailSession = Session.getInstance(prop, mailauth);
		this.message = new MimeMessage(mailSession);
		this.message.setHeader("Content-Transfer-Encoding", "base64");
		this.message.setFrom(new InternetAddress(this.From));
		// A malformed To address throws a MessagingException here, before any connection is
		// opened.
		this.message.setRecipient(Message.RecipientType.TO, new InternetAddress(
				this.To));
		this.message.setSubject(this.mailSubject);
		this.message.setContent(this.MailContent,
				"text/plain;charset=utf-8");
		this.message.setSentDate(new Date());
		Transport tran = this.mailSession.getTransport("smtp");
		tran.connect(this.mailServer, this.username, this.password);
		try {
			Transport.send(message, message.getAllRecipients());
		} finally {
			// Closing in finally releases the connection opened above even when sending throws.
			tran.close();
		}
	}
}
