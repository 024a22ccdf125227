/*
 * Supplies one fixed username and password to JavaMail when a mail session asks for SMTP login.
 */
package com.renvevo.mailtools;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class EmailAuthenticator extends Authenticator {
	private String username;// 登录邮件服务器的用户名
	private String password;// 登录邮件服务器的密码

	public EmailAuthenticator(String username, String password) {
		this.username = username;
		this.password = password;
	}

	/**
	 * JavaMail calls this on each authentication request; it returns the stored pair unchanged.
	 */
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(this.username, this.password);
	}
}
