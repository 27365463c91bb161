/*
 * Shows a Swing frame with a masked password field and blocks the calling thread until the user
 * presses Enter. The field's listener stores the text, clears showSslWindow and wakes the waiter
 * through notifyTheWait, so getPassword returns what was typed. Closing the frame exits the
 * process instead.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 *
 * A window to ask for the SSL password
 *
 */

class PasswordWindow
{
    // the password
    String SslPassword;
    /**
     * True while getPassword is waiting; only the field's listener sets it false.
     */
    boolean showSslWindow;
    JFrame passwdFrame;


    /**
    * create the window asking for the password 
    * @return the password
    */
    public String getPassword()
    {
	    showSslWindow = true;
	    passwdFrame   = new JFrame("OrbixNames SSL Password");

	    JLabel passwdLabel = new JLabel(
		"Enter the SSL password for the NS :");
	    JPasswordField passwdText = new JPasswordField(20);
	    passwdText.setEchoChar('*');
	    passwdText.addActionListener(new ActionListener() 
		    {
		       public void actionPerformed(ActionEvent e) 
			{
			    JPasswordField t = (JPasswordField) e.getSource();
			    SslPassword = new String(t.getPassword());
			    showSslWindow = false;
			    // The flag is cleared first, so the woken waiter sees it false and stops waiting.
			    notifyTheWait();
			    passwdFrame.setVisible(false); 
			}
		    }
		);

	    JPanel pane = new JPanel(new BorderLayout()); 
	    pane.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
	    pane.add(passwdLabel, BorderLayout.WEST);
	    pane.add(passwdText,  BorderLayout.CENTER);

	    passwdFrame.setContentPane(pane);
	    passwdFrame.addWindowListener(new WindowAdapter() {
		    // Closing the window ends the JVM, so getPassword never returns without a password.
		    public void windowClosing(WindowEvent e) 
			{ System.exit(0); }
		}
		);
	    passwdFrame.pack();
	    passwdFrame.setVisible(true);

	    /*
	     * Wait for password to be entered by user.
	     */

	    waitForPass();

	    return SslPassword;
    }


    synchronized void notifyTheWait()
    {
	notifyAll();
    }


    synchronized void waitForPass()
    {
	// The loop waits again after spurious wakeups or interrupts, which are ignored.
	while (showSslWindow)
	{
	try
	{
	    wait();
	}
	catch (InterruptedException e)
	{}
	}
    }

}
