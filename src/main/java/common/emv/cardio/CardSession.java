package common.emv.cardio;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * A session with a card: send passes one command APDU and returns the card's response; close
 * ends the session within the given time.
 */
public interface CardSession {
    void close(long timeout, TimeUnit unit);

    byte[] send(byte[] apdu) throws IOException;
}
