package IE.Gallerel.OrbixWeb.CosNaming;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

/**
 * The naming server started through the launcher as its own process, on a free port with a
 * repository in a folder of the test's, and a client ORB to reach it.
 */
public class NamingServer implements AutoCloseable
{
    public static final ORB client = ORB.init(new String[0], null);

    final File dir;
    final File repository;
    final File ior;
    final File output;
    final int port;
    private Process process;
    /** Typed at the server's console once it has started. */
    String input = "";

    public NamingServer(File dir) throws Exception
    {
        this.dir = dir;
        repository = new File(dir, "repository");
        ior = new File(dir, "root.ior");
        output = new File(dir, "ns.out");
        try (ServerSocket socket = new ServerSocket(0))
        {
            port = socket.getLocalPort();
        }
    }

    /** The launcher's command line for this server's port and repository, then the switches. */
    List<String> command(String... switches)
    {
        List<String> command = new ArrayList<String>(Arrays.asList("./ns",
            "-j", "-DOrbixWeb.IT_IIOP_LISTEN_PORT=" + port,
            "-j", "-DOrbixNames.IT_NAMES_REPOSITORY_PATH=" + repository.getPath()));
        command.addAll(Arrays.asList(switches));
        return command;
    }

    /** Starts the server and waits until it has written the root context's IOR. */
    public NamingServer start(String... switches) throws Exception
    {
        ior.delete();
        List<String> command = command("-I", ior.getPath());
        command.addAll(Arrays.asList(switches));
        process = launch(command);
        for (int i = 0; i < 300 && ior.length() == 0; i++)
        {
            if (!process.isAlive())
                throw new IllegalStateException("The server stopped: " + output());
            Thread.sleep(100);
        }
        return this;
    }

    /** Runs the launcher with these switches to its end; its exit status, then its output. */
    Object[] run(String... switches) throws Exception
    {
        Process run = launch(command(switches));
        if (!run.waitFor(60, TimeUnit.SECONDS))
        {
            run.destroyForcibly();
            return new Object[] { null, output() };
        }
        return new Object[] { run.exitValue(), output() };
    }

    /** Starts the command with its output in the output file and the input typed at its console. */
    private Process launch(List<String> command) throws Exception
    {
        Process launched = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output).start();
        launched.getOutputStream().write(input.getBytes());
        launched.getOutputStream().close();
        return launched;
    }

    String output() throws Exception
    {
        return new String(Files.readAllBytes(output.toPath()));
    }

    public NamingContext root() throws Exception
    {
        return NamingContextHelper.narrow(client.string_to_object(new String(Files.readAllBytes(ior.toPath()))));
    }

    public void stop() throws Exception
    {
        if (process != null)
        {
            process.destroy();
            process.waitFor(30, TimeUnit.SECONDS);
        }
    }

    public void close() throws Exception
    {
        stop();
    }

    public static NameComponent[] name(String... ids)
    {
        NameComponent[] name = new NameComponent[ids.length];
        for (int i = 0; i < ids.length; i++)
            name[i] = new NameComponent(ids[i], "");
        return name;
    }
}
