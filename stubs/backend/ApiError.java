package backend;

/** A business failure: answered as resultCode "0000" with this inner rspCode and message. */
final class ApiError extends RuntimeException {
    final String code;

    ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError of(String message) {
        return new ApiError("SENTE1000", message);
    }
}
