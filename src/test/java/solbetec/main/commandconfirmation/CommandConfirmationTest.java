/*
 * Runs the plugin named in the test class path's plugin.yml on the stub server and checks what it
 * prints. Before each test the saved config is deleted, the plugin is enabled, and System.out is
 * captured in a buffer. check clears that buffer, replays lines of the form "player verb rest" (a
 * slash command, click, drag, close or grant), and requires the whole output to match a regex.
 */
package solbetec.main.commandconfirmation;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class CommandConfirmationTest {
    File config = new File("plugins/CommandConfirmation/config.yml");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server, built before enable
     * so the plugin's commands and listeners go into it rather than into an earlier test's server.
     */
    Bukkit server = new Bukkit();

    @Before
    public void enable() throws Exception {
        config.delete();
        JavaPlugin.enable(getClass().getClassLoader());
        System.setOut(new PrintStream(out));
    }

    void check(String printed, String... lines) {
        out.reset();
        for (String line : lines)
            server.act(line);
        // (?s) lets . span lines, and matches() needs the whole output to fit the pattern; the
        // output doubles as the failure message.
        assertTrue(out.toString(), out.toString().matches("(?s)" + printed));
    }

    @Test
    public void start() {
        assertTrue(config.exists());
    }

    @Test
    public void hold() {
        check("A opened §cConfirm command\n  11 EMERALD.*13 PAPER.*/stop.*15 REDSTONE.*B opened .*B ran /help\nC ran /stop\n",
                "A /stop", "B /gamemode creative now", "B /help", "C grant commandconfirmation.bypass", "C /stop");
    }

    @Test
    public void confirm() {
        // The lookahead fails if " ran " appears twice, so only the confirmed /stop may run.
        check("(?!.* ran .* ran ).*\nA ran /stop\nA closed .*", "A /stop", "A click 11");
    }

    @Test
    public void cancel() {
        Player a = server.player("A");
        a.chat("/stop");
        assertTrue(a.click(13).isCancelled() && a.drag().isCancelled());
        check("(?!.* ran ).*", "A click 15", "A /stop", "A close", "A /stop");
    }

    @Test
    public void help() {
        check("(.*help:.*){2}Incorrect usage.*", "A /comc", "A /comc help", "A /comc x");
    }

    @Test
    public void reload() throws IOException {
        check(".*permission.*", "A /comc reload");
        Files.write(config.toPath(), "selected_commands: [/help]\nmessages: {confirm_gui_title: T}".getBytes());
        check(".*complete\nA opened T.*A ran /help.*A ran /stop\n", "A grant commandconfirmation.command.reload", "A /comc reload", "A /help", "A click 11", "A /stop");
    }
}
