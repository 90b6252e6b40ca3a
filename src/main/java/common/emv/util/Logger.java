/*
 * Static logging facade: each level method formats its message and passes it to the shared
 * delegate, and does nothing while no delegate has been set through init. format applies
 * String.format only when arguments are supplied.
 */
package common.emv.util;

public class Logger {

    public static LoggerDelegate delegate;
	   

    public static void e(String aMessage, Object ...aParams) {
        // The field is read into a local once, so a concurrent init(null) between the check and
        // the call cannot cause a NullPointerException.
        LoggerDelegate delegate = Logger.delegate;
        if (delegate != null) {
            delegate.e(format(aMessage, aParams), null);
        }
    }

    public static void e(Throwable anException, String aMessage, Object ...aParams) {
        LoggerDelegate delegate = Logger.delegate;
        if (delegate != null) {
            delegate.e(format(aMessage, aParams), anException);
        }
    }

    public static void w(String aMessage, Object ...aParams) {
        LoggerDelegate delegate = Logger.delegate;
        if (delegate != null) {
            delegate.w(format(aMessage, aParams));
        }
    }

    public static void i(String aMessage, Object ...aParams) {
        LoggerDelegate delegate = Logger.delegate;
        if (delegate != null) {
            delegate.i(format(aMessage, aParams));
        }
    }

    public static void d(String aMessage, Object ...aParams) {
        LoggerDelegate delegate = Logger.delegate;
        if (delegate != null) {
            delegate.d(format(aMessage, aParams));
        }
    }

    public static void v(String aMessage, Object ...aParams) {
        LoggerDelegate delegate = Logger.delegate;
        if (delegate != null) {
            delegate.v(format(aMessage, aParams));
        }
    }

    /**
     * With no arguments the message is returned untouched, so a literal '%' in it is not parsed as
     * a format specifier.
     */
    public static String format(String aMessage, Object ...aParams) {
        if (aParams != null && aParams.length > 0) {
            return String.format(aMessage, aParams);
        }
        return aMessage;
    }
	
	/**
	 * Logging counts as enabled exactly when a delegate is set.
	 */
	public static boolean isLogEnable() {
	    return delegate != null;
	}

    /**
     * Defines the Logger delegate that is responsible for dispatching the messages wrapped by this logger
     * 
     * @param aDelegate The concrete delegate implementation.
     */
    public static void init(LoggerDelegate aDelegate) {
        // Passing null turns all logging off.
        delegate = aDelegate;
    }

    /**
     * Only e receives a Throwable, and the other levels get the formatted text alone.
     */
    public interface LoggerDelegate {
        void e(String aMessage, Throwable anException);
        void w(String aMessage);
        void i(String aMessage);
        void d(String aMessage);
        void v(String aMessage);
    }
   
}
