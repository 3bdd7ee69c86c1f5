// Stand-in for Google UMP (User Messaging Platform): PrivacyOptionsRequirementStatus.
package consentrequest;

public enum ConsentStatus {
    UNKNOWN,
    REQUIRED,
    NOT_REQUIRED
}
