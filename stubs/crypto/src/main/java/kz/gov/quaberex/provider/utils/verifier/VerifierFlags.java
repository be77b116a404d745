/*
 * Stand-in for the crypto provider's VerifierFlags (the original is not available).
 */
package kz.gov.quaberex.provider.utils.verifier;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Which checks a verification runs.
 */
public class VerifierFlags {

    private final VerifierType currentVerificationType;
    private final Set<VerifierType> types = EnumSet.noneOf(VerifierType.class);

    public VerifierFlags(VerifierType currentVerificationType, VerifierType... types) {
        this.currentVerificationType = currentVerificationType;
        this.types.addAll(Arrays.asList(types));
    }

    public boolean containsVerifierType(VerifierType type) {
        return types.contains(type);
    }

    public VerifierType getCurrentVerificationType() {
        return currentVerificationType;
    }
}
