// Backend stand-in: part of the small HTTPS server that stands in for the app's backend (stubs/backend/README.md).
package billguru.stub;

/**
 * Backend stand-in: one call of the app's backend (one path). The answer is computed from the
 * request and the state and sent as JSON: a JsonObject, JsonArray, Map, List or String.
 * A {@link State.Refused} thrown here is answered as {"ResponseStatus":"0","Remarks":message}.
 */
public interface Call {
    Object answer(Req req, State state) throws Exception;
}
