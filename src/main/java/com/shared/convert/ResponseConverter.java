package com.shared.convert;

/**
 * Turns the raw bytes of a card response into a command's content, or into its error when the
 * response was not valid (bytes may then be null: no response at all).
 */
public interface ResponseConverter<Content, Error> {
    Content toContent(byte[] response);

    Error toError(byte[] response);
}
