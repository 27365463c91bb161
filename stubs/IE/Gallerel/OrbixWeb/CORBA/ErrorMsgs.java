package IE.Gallerel.OrbixWeb.CORBA;

/**
 * Stand-in for the vendor runtime's message catalogue. It holds no translated texts, so every
 * message is the caller's default text. Part of the runtime stand-in in stubs/ (see the README).
 */
public class ErrorMsgs
{
    public static String getMessage(int code, String defaultText)
    {
        return defaultText;
    }
}
