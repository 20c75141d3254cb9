// Stand-in for the Fotoapparat camera library (not served): outcome of a focus request.
package io.fotoapparat.result;

public final class FocusResult {
    public final boolean succeeded;
    public final boolean needsExposureMeasurement;

    public FocusResult(boolean succeeded, boolean needsExposureMeasurement) {
        this.succeeded = succeeded;
        this.needsExposureMeasurement = needsExposureMeasurement;
    }
}
