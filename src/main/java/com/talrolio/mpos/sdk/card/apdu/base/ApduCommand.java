package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.shared.convert.ResponseConverter;

public abstract class ApduCommand<Data, Response extends ApduResponse<Content, Error>, Content, Error extends ApduError> implements Executable<Response> {

    private final ApduRequest<Data> request;

    private final ResponseConverter<Content, Error> responseConverter;

    private final com.s.model.Validator<byte[]> validator;

    public ApduCommand(ApduRequest<Data> request, ResponseConverter<Content, Error> responseConverter, com.s.model.Validator<byte[]> validator) {
        this.request = request;
        this.responseConverter = responseConverter;
        this.validator = validator;
    }

    /**
     * Executes an APDU Command using the given <code>CardConnector</code> returning a given APDU Response
     *
     * <p>Executes an APDU commands with the target card.</p>
     * @param connector The card connector from where to get the card response.
     * @return response as per command
     */
    @Override
    public final Response execute(CardConnector connector) {
        Response response = createResponse();
        ApduResponse responseData = connector.execute(request);
        if (responseData != null) {
            if (validator.isValid((byte[]) responseData.getContent())) {
                response.setContent(responseConverter.toContent((byte[]) responseData.getContent()));
            } else {
                response.setError(responseConverter.toError((byte[]) responseData.getContent()));
            }
        } else {
            response.setError(responseConverter.toError(null));
        }
        return response;
    }

}
