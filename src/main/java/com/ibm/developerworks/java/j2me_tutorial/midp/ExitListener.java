/*
 * Ends the MIDlet it was built with whenever a command fires on a screen it listens to.
 */
package com.ibm.developerworks.java.j2me_tutorial.midp;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

final class ExitListener implements CommandListener
{
    private final HelloWorld midlet;


    ExitListener(HelloWorld midlet)
    {
        this.midlet = midlet;
    }


    public void commandAction(Command command, Displayable component)
    {
        // The command and the source screen are ignored.
        midlet.notifyDestroyed();
    }
}
