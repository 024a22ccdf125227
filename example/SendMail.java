/*
 * Command-line entry that builds one MailTools from seven positional arguments and sends it.
 */
import com.renvevo.mailtools.MailTools;

public class SendMail {
	// 参数: mailServer from to mailSubject mailContent username password
	public static void main(String[] args) throws Exception {
		new MailTools(args[0], args[1], args[2], args[3], args[4], args[5],
				args[6]).send();
	}
}
