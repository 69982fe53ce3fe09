/*
 * Tests the HelloWorld MIDlet by launching it in a headless MicroEmulator before every test and
 * inspecting its screen through the emulator's access objects. Each test calls current() first,
 * which waits for queued display work before returning the shown Form.
 */
package com.ibm.developerworks.java.j2me_tutorial.midp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.concurrent.CountDownLatch;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

public class HelloWorldTest
{
    private MIDletAccess access;

    @Before
    public void start() throws Exception
    {
        Headless.main(new String[] {"--appclassloader", "system", HelloWorld.class.getName()});
        // The MIDlet just launched is the bridge's current one; all helpers go through this
        // access.
        access = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet());
    }

    private Form current() throws InterruptedException
    {
        DisplayAccess display = access.getDisplayAccess();
        CountDownLatch shown = new CountDownLatch(1);
        // callSerially runs the countdown after display events already queued, so await returns
        // only once earlier screen changes are applied.
        display.getDisplay().callSerially(shown::countDown);
        shown.await();
        return (Form) display.getCurrent();
    }

    private Command exit()
    {
        // Relies on the exit command being the first command on the current UI.
        return ((CommandUI) access.getDisplayAccess().getCurrentUI().getCommandsUI().get(0)).getCommand();
    }

    @Test
    public void startShowsForm() throws Exception
    {
        Form form = current();
        assertEquals("Test App", form.getTitle());
        assertEquals("Hello World!", ((StringItem) form.get(0)).getText());
        assertEquals("Exit", exit().getLabel());
    }

    @Test
    public void resumeShowsSameForm() throws Exception
    {
        Form form = current();
        access.pauseApp();
        access.startApp();
        assertSame(form, current());
    }

    @Test
    public void exitEndsMIDlet() throws Exception
    {
        Form form = current();
        access.getDisplayAccess().commandAction(exit(), form);
        // After the exit command, the bridge no longer returns the launched MIDlet.
        assertNotSame(access.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
