/*
 * A MIDlet that shows a one-line form with an Exit command: the constructor builds the form,
 * startApp puts it on screen, and any command on it runs destroyApp before telling the platform
 * the MIDlet has ended.
 */
package com.ibm.developerworks.java.j2me_tutorial.midp;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class HelloWorld extends MIDlet implements CommandListener
{
    private Form form;

    public HelloWorld()
    {
        form = new Form("Test App");

        form.append("Hello World!");

        // Add an exit command.

        Command cmd = new Command("Exit",Command.EXIT, 1);

        form.addCommand(cmd);
        form.setCommandListener(this);
    }

    public void commandAction(Command c, Displayable s)
    {
        // Called directly because notifyDestroyed does not invoke destroyApp itself.
        destroyApp(true);
        notifyDestroyed();
    }

    public void destroyApp(boolean unconditional)
    {
        form = null;
    }

    public void pauseApp()
    {
    }

    public void startApp()
    {
        Display.getDisplay(this).setCurrent(form);
    }
}
