/*
 * Coordinates a Braintree Drop-in payment flow by holding one ApiClient and a set of payment
 * clients built on it, and turning their asynchronous replies into DropInResult callbacks. Results
 * from launched screens arrive by request code through handleActivityResult or handleResult. Most
 * nonce paths end in notifyNonceResult, which fetches a customer id before the callback fires. The
 * fetched configuration decides which payment methods and card types are offered, and a
 * DropInRequest flag can hide each method.
 */
package com.brivotec;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.BraintreeOptions;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.CardNonce;
import com.braintreepayments.api.DropInPaymentMethod;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.GooglePayCardNonce;
import com.braintreepayments.api.PayPalRequest;
import com.braintreepayments.api.PayPalVaultRequest;
import com.braintreepayments.api.PaymentMethodNonce;
import com.braintreepayments.api.ThreeDSecureRequest;
import com.braintreepayments.api.VenmoRequest;
import com.braintreepayments.api.hnnepwwp;
import com.braintreepayments.api.oennwpwwp;
import com.braintreepayments.api.wewehnwpow;
import com.braintreepayments.api.whwnnpewep;
import com.braintreepayments.api.wpenpewheph;
import com.braintreepayments.cardform.utils.CardType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DropInController {

    public final DropInRequest dropInRequest;
    /**
     * In buildComponents every other client is built on this same ApiClient; configuration and
     * authorization requests go through it.
     */
    public final ApiClient braintreeClient;
    public final wpenpewheph threeDSecureResultHandler;
    public final oennwpwwp localPaymentClient;
    public final hnnepwwp cardTokenizer;
    public final wewehnwpow threeDSecureClient;
    public final whwnnpewep venmoClient;
    public final CardService cardClient;
    public final UserAgentEndpoints userAgentEndpoints;
    public final CustomerIdClient customerIdClient;
    public final PaymentManager paymentPreferences;
    /**
     * Made by the constructor, not taken from DropInControllerParams; getSupportedCardTypes uses
     * it to map configuration strings to CardType.
     */
    public final PaymentMethodResolver cardTypeResolver;

    /**
     * Builds all components from the activity and credentials, then hands them to the params-based
     * constructor, so both paths assign the fields the same way.
     */
    public DropInController(@NonNull FragmentActivity activity, @NonNull String authorization, @NonNull String clientKey, @NonNull DropInRequest dropInRequest) {
        this(buildComponents(activity, authorization, dropInRequest, clientKey));
    }

    /**
     * Creates one ApiClient from the context, client key, the URL scheme from
     * dropInRequest.henpeeehpee(), the authorization and the fixed integration string "dropin",
     * and builds every payment client on that instance. PaymentManager gets the application
     * context, so the activity itself is not passed to it.
     */
    @NonNull
    public static DropInControllerParams buildComponents(@NonNull Context context, @NonNull String authorization, @NonNull DropInRequest dropInRequest, @NonNull String clientKey) {
        String urlScheme = dropInRequest.henpeeehpee();
        BraintreeOptions braintreeOptions = new BraintreeOptions(
                context,
                clientKey,
                urlScheme,
                authorization,
                null, "dropin"
        );
        ApiClient braintreeClient = new ApiClient(braintreeOptions);
        return new DropInControllerParams()
                .dropInRequest(dropInRequest)
                .braintreeClient(braintreeClient)
                .cardTokenizer(new hnnepwwp(braintreeClient))
                .localPaymentClient(new oennwpwwp(braintreeClient))
                .threeDSecureClient(new wewehnwpow(braintreeClient))
                .venmoClient(new whwnnpewep(braintreeClient))
                .cardClient(new CardService(braintreeClient))
                .userAgentEndpoints(new UserAgentEndpoints(braintreeClient))
                .customerIdClient(new CustomerIdClient(braintreeClient))
                .threeDSecureResultHandler(new wpenpewheph(braintreeClient))
                .paymentPreferences(PaymentManager.getInstance(context.getApplicationContext()));
    }

    /**
     * Copies each component from the params object, which lets callers supply their own set of
     * clients instead of the ones buildComponents makes.
     */
    public DropInController(@NonNull DropInControllerParams buildResult) {
        this.dropInRequest = buildResult.getDropInRequest();
        this.braintreeClient = buildResult.getBraintreeClient();
        this.threeDSecureResultHandler = buildResult.getThreeDSecureResultHandler();
        this.localPaymentClient = buildResult.getLocalPaymentClient();
        this.cardTokenizer = buildResult.getCardTokenizer();
        this.threeDSecureClient = buildResult.getThreeDSecureClient();
        this.venmoClient = buildResult.getVenmoClient();
        this.cardClient = buildResult.getCardClient();
        this.userAgentEndpoints = buildResult.getUserAgentEndpoints();
        this.customerIdClient = buildResult.getCustomerIdClient();
        this.paymentPreferences = buildResult.getPaymentPreferences();
        
        this.cardTypeResolver = new PaymentMethodResolver();
    }
    
    public void saveNonce(@NonNull PaymentMethodNonce paymentMethodNonce) {
        this.paymentPreferences.saveLastUsedMethod(paymentMethodNonce);
    }

    /**
     * Routes a returned activity result by request code: 13487 to handleCardResult, 13488 to
     * handlePayPalResult and 13593 to handleThreeDSecureResult. Any other code is ignored, and the
     * callback is not invoked.
     */
    public void handleActivityResult(@NonNull FragmentActivity activity, int requestCode, int resultCode,
                              Intent data, @NonNull DropInResultCallback callback) {
        switch (requestCode) {
            case 13487:
                handleCardResult(activity, resultCode, data, callback);
                break;
            case 13488:
                handlePayPalResult(activity, resultCode, data, callback);
                break;
            case 13593:
                handleThreeDSecureResult(activity, resultCode, data, callback);
                break;
        }
    }

    /**
     * Passes the raw result to threeDSecureResultHandler.wooeweepww and sends its nonce or error
     * through notifyNonceResult, so a success also fetches the customer id.
     */
    public void handleThreeDSecureResult(@NonNull final FragmentActivity activity, int resultCode, Intent data,
                                  @NonNull final DropInResultCallback callback) {
        threeDSecureResultHandler.wooeweepww(resultCode, data, (paymentMethodNonce, error) -> notifyNonceResult(activity, paymentMethodNonce, error, callback));
    }
    
    /**
     * Forwards the activity, dropInRequest.hepwppwpnw() and the listener unchanged to
     * threeDSecureResultHandler.wphnooeeee.
     */
    public void launchResultHandler(FragmentActivity activity,  ErrorListener threeDSecureLaunchCallback) {
        this.threeDSecureResultHandler.wphnooeeee(activity, dropInRequest.hepwppwpnw(), threeDSecureLaunchCallback);
    }

    public void handleCardResult(@NonNull final FragmentActivity activity, int resultCode, Intent data, @NonNull final DropInResultCallback callback) {
    	cardTokenizer.neoenoneow(resultCode, data, (result, error) -> {
            // The result can be null when there is an error, so the nonce is unwrapped only when
            // the result is present, and notifyNonceResult then gets a null nonce along with the
            // error.
            final CardNonce cardNonce = result != null ? result.eheeeeepphn() : null;
            notifyNonceResult(activity, cardNonce, error, callback);
        });
    }

    public void processLocalPaymentNonce(@NonNull final FragmentActivity activity, @NonNull PaymentMethodNonce paymentMethodNonce,
                           @NonNull final LocalPaymentCallback callback) {
        localPaymentClient.pnhnhneeeno(activity, paymentMethodNonce, callback);
    }

    /**
     * Turns the configuration's card-type strings into CardType values. Strings for which the
     * resolver returns null are dropped, and UNIONPAY is removed when the configuration has
     * UnionPay disabled. A failed configuration fetch reports null cards with the error.
     */
    public void getSupportedCardTypes(@NonNull final CardTypesCallback callback) {
        braintreeClient.getConfiguration((configuration, error) -> {
            if (configuration != null) {
                List<CardType> cards = new ArrayList<>();
                for (String cardIdentifier : configuration.getSupportedCardTypes()) {
                    CardType cardType = cardTypeResolver.resolveCardType(cardIdentifier);
                    if (cardType != null) {
                        cards.add(cardType);
                    }
                }

                if (!configuration.isUnionPayEnabled()) {
                    cards.remove(CardType.UNIONPAY);
                }

                callback.onResult(cards, null);

            } else {
                callback.onResult(null, error);
            }
        });
    }

    /**
     * Runs two chained steps on cardTokenizer: hnnepwwp yields a lookup result, and only a
     * non-null one goes on to wepowwpenne. A successful result is wrapped in a DropInResult and
     * completed with a customer id before the callback fires.
     */
    public void performThreeDSecureVerification(@NonNull final FragmentActivity activity, @NonNull PaymentMethodNonce paymentMethodNonce,
                            @NonNull final DropInResultCallback callback) {
        // dropInRequest.wphnooeeee() is dereferenced at once, so it must be non-null here;
        // shouldRequestThreeDSecureVerification answers true only when it is. The nonce's
        // wnhheeeheheo() value is then set on this request object before it is sent.
        final ThreeDSecureRequest request = dropInRequest.wphnooeeee();
        request.eephhhenop(paymentMethodNonce.wnhheeeheheo());
        cardTokenizer.hnnepwwp(activity, request, (lookupResult, error) -> {
            if (lookupResult != null) {
                cardTokenizer.wepowwpenne(activity, request, lookupResult, (result, threeDSecureError) -> {
                    if (threeDSecureError != null) {
                        callback.onResult(null, threeDSecureError);
                    } else if (result != null) {
                        final DropInResult dropInResult = new DropInResult();
                        dropInResult.henpeeehpee(result.eheeeeepphn());
                        // This is the same customer-id step as notifyNonceResult, keyed by
                        // dropInRequest.penhehowwn(); a null id reports the exception instead of
                        // the result.
                        fetchCustomerId(activity, dropInRequest.penhehowwn(), (customerId, exception) -> {
                            if (customerId != null) {
                                dropInResult.pnhheeooph(customerId);
                                callback.onResult(dropInResult, null);
                            } else {
                                callback.onResult(null, exception);
                            }
                        });
                    }
                });
            } else {
                callback.onResult(null, error);
            }
        });
    }

    /**
     * Passes the result to venmoClient.oenpeohoeeh and sends the returned nonce or error through
     * notifyNonceResult.
     */
    public void handlePayPalResult(@NonNull final FragmentActivity activity, int resultCode, Intent data, @NonNull final DropInResultCallback callback) {
        venmoClient.oenpeohoeeh(activity, resultCode, data, (venmoAccountNonce, error) -> {
            notifyNonceResult(activity, venmoAccountNonce, error, callback);
        });
    }

    public SwitchResult getDeviceData(@NonNull FragmentActivity activity) {
        return braintreeClient.getSwitchResult(activity);
    }

    /**
     * Wraps the flag in CustomerIdParams and lets customerIdClient deliver the id or an exception
     * to the callback.
     */
    public void fetchCustomerId(@NonNull final FragmentActivity activity, boolean forVaultedPaymentMethods, @NonNull final CustomerIdCallback callback) {
        CustomerIdParams params = new CustomerIdParams(forVaultedPaymentMethods);
        this.customerIdClient.fetch(activity, params, callback);
    }

    /**
     * A configuration is needed first, and a fetch error ends the call with that error. The nonces
     * from localPaymentClient.pnhheeooph are then filtered by NonceFilter. When
     * dropInRequest.eewppwwwwh() is unset, the value from threeDSecureResultHandler.oennwpwwp
     * fills the filter's last argument; otherwise that argument is false.
     */
    public void getVaultedPaymentMethods(final @NonNull FragmentActivity activity, final @NonNull VaultedNoncesCallback callback) {
        braintreeClient.getConfiguration((configuration, error) -> {
            if (error != null) {
                callback.onResult(null, error);
                return;
            }

            localPaymentClient.pnhheeooph((paymentMethodNonces, localPaymentError) -> {
                if (localPaymentError != null) {
                    callback.onResult(null, localPaymentError);
                    return;
                }
    
                if (paymentMethodNonces != null) {
                    if (!dropInRequest.eewppwwwwh()) {
                        threeDSecureResultHandler.oennwpwwp(activity, (googlePayNonces, googlePayError) -> {
                            NonceFilter filter = new NonceFilter(configuration, paymentMethodNonces, dropInRequest, googlePayNonces);
                            callback.onResult(filter.getNonces(), null);
                        });
                        return;
                    }
    
                    NonceFilter noncesFilter = new NonceFilter(configuration, paymentMethodNonces, dropInRequest, false);
                    callback.onResult(noncesFilter.getNonces(), null);
                }
            });
        });
    }

    public void requestVenmo(@NonNull FragmentActivity activity, @NonNull VenmoCallback callback) {
        VenmoRequest venmoRequest = dropInRequest.whwnnpewep();
        // With no VenmoRequest on the DropInRequest, a default VenmoRequest(1) is used so the flow
        // can still start.
        if (venmoRequest == null) {
            venmoRequest = new VenmoRequest(1);
        }

        venmoClient.nehoenhhew(activity, venmoRequest, callback);
    }

    public void requestPayPal(@NonNull FragmentActivity activity, @NonNull final ErrorCallback2 callback) {
        PayPalRequest payPalRequest = dropInRequest.neoenoneow();
        // With no PayPalRequest set, a PayPalVaultRequest is built from
        // dropInRequest.penhehowwn(), the same flag used for customer-id lookups. Either request
        // goes to threeDSecureClient.neohwnpoeo.
        if (payPalRequest == null) {
            payPalRequest = new PayPalVaultRequest(dropInRequest.penhehowwn());
        }

        threeDSecureClient.neohwnpoeo(activity, payPalRequest, callback);
    }

    /**
     * Lists the methods to offer after a configuration fetch, and an error ends the call. When
     * dropInRequest.eewppwwwwh() is unset, the value from threeDSecureResultHandler.oennwpwwp
     * becomes the Google Pay flag for buildPaymentMethods. Otherwise the flag is false, so
     * GOOGLE_PAY is never listed on that path.
     */
    public void getSupportedPaymentMethods(@NonNull final FragmentActivity activity, @NonNull final ResultCallback callback) {
        braintreeClient.getConfiguration(((configuration, error) -> {
            if (error != null) {
                callback.onResult(null, error);
                return;
            }

            if (!dropInRequest.eewppwwwwh()) {
                threeDSecureResultHandler.oennwpwwp(activity, (googlePayNonces, googlePayError) -> {
                    List<DropInPaymentMethod> paymentMethods = buildPaymentMethods(activity, configuration, googlePayNonces);
                    callback.onResult(paymentMethods, null);
                });
                return;
            }

            List<DropInPaymentMethod> paymentMethods = buildPaymentMethods(activity, configuration, false);
            callback.onResult(paymentMethods, null);
        }));
    }

    public void getConfiguration(@NonNull ConfigurationCallback callback) {
        braintreeClient.getConfiguration(callback);
    }

    public void tokenizeCard(@NonNull Card card, @NonNull CardTokenizeCallback callback) {
        cardClient.tokenize(card, callback);
    }

    public void getAuthorization(@NonNull AuthorizationCallback callback) {
        braintreeClient.getAuthorization(callback);
    }

    public void setIntegrationType(@NonNull String integrationType) {
        this.braintreeClient.setIntegrationType(integrationType);
    }

    /**
     * Only card nonces qualify (see isCardNonce); any other nonce answers false at once. For
     * cards, true needs a fetched configuration with 3-D Secure enabled and a
     * dropInRequest.wphnooeeee() whose eheeeeepphn() is non-empty. A failed fetch answers false,
     * not an error.
     */
    public void shouldRequestThreeDSecureVerification(@NonNull PaymentMethodNonce paymentMethodNonce, @NonNull final BooleanCallback callback) {
        if (isCardNonce(paymentMethodNonce)) {
            braintreeClient.getConfiguration((configuration, error) -> {
                if (configuration == null) {
                    callback.onResult(false);
                } else {
                    boolean hasCardinalKey = dropInRequest.wphnooeeee() != null && !TextUtils.isEmpty(dropInRequest.wphnooeeee().eheeeeepphn());
                    callback.onResult(configuration.isThreeDSecureEnabled() && hasCardinalKey);
                }
            });
        } else {
            callback.onResult(false);
        }
    }

    /**
     * Collects a pending switch result from braintreeClient; null means there is nothing to
     * deliver, and the callback is not called. Code 13487 goes to cardTokenizer.epheoenepw and
     * 13591 to threeDSecureClient.pwepohpohn, both ending in notifyNonceResult; other codes are
     * ignored.
     */
    public void handleResult(@NonNull FragmentActivity activity, @NonNull DropInResultCallback callback) {
        SwitchResult switchResult = braintreeClient.deliverSwitchResult(activity);

        if (switchResult != null) {
            switch (switchResult.getRequestCode()) {
                case 13487:
                    cardTokenizer.epheoenepw(switchResult, (result, error) -> {
                        final CardNonce cardNonce = result != null ? result.eheeeeepphn() : null;
                        notifyNonceResult(activity, cardNonce, error, callback);
                    });
                    break;
                case 13591:
                    threeDSecureClient.pwepohpohn(switchResult, (result, error) -> {
                        notifyNonceResult(activity, result, error, callback);
                    });
                    break;
            }
        }
    }
    
    /**
     * Shared end of the nonce flows. An error is reported at once. Otherwise the nonce, which may
     * be null, is placed in a DropInResult, and the callback waits for the customer-id fetch keyed
     * by dropInRequest.penhehowwn(). A fetch exception is reported in place of the result.
     */
    public final void notifyNonceResult(@NonNull final FragmentActivity activity, @Nullable final PaymentMethodNonce paymentMethodNonce, @Nullable Exception error, @NonNull final DropInResultCallback callback) {
        if (error != null) {
            callback.onResult(null, error);
        } else {
            final DropInResult dropInResult = new DropInResult();
            dropInResult.henpeeehpee(paymentMethodNonce);

            fetchCustomerId(activity, dropInRequest.penhehowwn(), (customerId, exception) -> {
                if (exception != null) {
                    callback.onResult(null, exception);
                } else if (customerId != null) {
                    dropInResult.pnhheeooph(customerId);
                    callback.onResult(dropInResult, null);
                }
            });
        }
    }
    
    /**
     * A CardNonce always counts. A GooglePayCardNonce counts only when its wewehnwpow() is false,
     * and any other nonce type does not count.
     */
    public final boolean isCardNonce(@NonNull PaymentMethodNonce paymentMethodNonce) {
        if (paymentMethodNonce instanceof CardNonce) {
            return true;
        } else if (paymentMethodNonce instanceof GooglePayCardNonce) {
            return !((GooglePayCardNonce) paymentMethodNonce).wewehnwpow();
        }
        return false;
    }
    
    /**
     * Builds the list in a fixed order (PayPal, Venmo, UNKNOWN for cards, Google Pay), each entry
     * gated by a dropInRequest flag and the configuration. Venmo also needs
     * venmoClient.whwnnpewep(context) to be true.
     */
    public final List<DropInPaymentMethod> buildPaymentMethods(Context context, PaymentConfig configuration, boolean googlePayReadyToPay) {
        List<DropInPaymentMethod> paymentMethods = new ArrayList<>();

        if (!dropInRequest.eneonephoh() && configuration.isPayPalEnabled()) {
            paymentMethods.add(DropInPaymentMethod.PAYPAL);
        }

        if (!dropInRequest.neohwnpoeo() && configuration.isVenmoEnabled() && venmoClient.whwnnpewep(context)) {
            paymentMethods.add(DropInPaymentMethod.VENMO);
        }

        if (!dropInRequest.eephhhenop()) {
            // Remove UnionPay when not enabled and add the unknown type if any card type remains
            HashSet<String> cardTypes = new HashSet<>(configuration.getSupportedCardTypes());
            // Copying into a HashSet leaves the configuration's list untouched and collapses
            // duplicates. Example: supported {Visa, UnionPay} with UnionPay disabled leaves
            // {Visa}, so UNKNOWN is added; {UnionPay} alone leaves an empty set and no card entry.
            if (!configuration.isUnionPayEnabled()) {
                // UnionPay is not enabled
                cardTypes.remove("UnionPay");
            }
            if (cardTypes.size() > 0) {
                paymentMethods.add(DropInPaymentMethod.UNKNOWN);
            }
        }

        // The caller's flag is rechecked against eewppwwwwh(), so Google Pay is listed only when
        // it is ready and not hidden by the request.
        if (googlePayReadyToPay && !dropInRequest.eewppwwwwh()) {
            paymentMethods.add(DropInPaymentMethod.GOOGLE_PAY);
        }

        return paymentMethods;
    }
}
