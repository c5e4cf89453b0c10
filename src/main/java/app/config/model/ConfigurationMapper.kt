/*
 * Converts between the SDK Configuration and the app's EnvironmentConfig, and wraps a
 * ConfigProfile as an EnvironmentSelection. Fields are paired by position in the list rather than
 * by matching names, so issuer lands in name and clientId in region. toDto calls toAppConfig for
 * its nested config. toConfiguration reverses the pairing for every field except identifier, which
 * it does not pass back.
 */
package app.config.model

import com.velsario.iksdk.core.config.data.Configuration

// The fifth constructor value of EnvironmentConfig is left at its default.
fun Configuration.toAppConfig(): EnvironmentConfig {
        // Every argument is named, so this call does not depend on EnvironmentConfig's parameter
        // order; only the pairing of names matters.
        return EnvironmentConfig(
            name = issuer,
            region = clientId,
            tag = redirectUrl,
            detail = apiBaseUrl,
            token = authWebDomain,
            key = mutualAuthApiBaseUrl,
            url = appInitialKeyBdkAlias,
            stage = safetyNetApiKey,
            port = huaweiAppId,
            context = keystoreCredentials,
            description = securePayBaseUrl,
            query = successUrl,
            host = failUrl,
            owner = statementServiceBaseUrl,
            title = keyMsServerUrl,
            method = keyAppMsServerUrl,
            body = keyMsHost,
            payload = keyNameSpace,
            contentType = keyAppID,
            path = keyShaPassword,
            accept = keyFirmWareLocation,
            scheme = statementUrl,
            locale = statementDomain,
            timeout = environment,
            json = amplify,
            header = webAppTestUrl,
            footer = dashboardUrl,
            label = onboardingUrl,
            identifier = newInvoiceUrl,
        )
    }

        /**
         * Only configuration needs converting, through toAppConfig; the other four values are
         * copied directly, with enabled becoming selected.
         */
        fun ConfigProfile.toDto(): EnvironmentSelection {
        return EnvironmentSelection(
            key = name,
            version = id,
            title = description,
            config = configuration.toAppConfig(),
            selected = enabled
        )
    }

        // The flag after the 23rd value and the last constructor value keep their defaults.
        fun EnvironmentConfig.toConfiguration(): Configuration {
        // The first 23 arguments are positional, so they must stay in Configuration's parameter
        // order. Values survive a round trip through toAppConfig only if that order matches the
        // fields toAppConfig reads, for example region returning to the slot clientId came from.
        return Configuration(
            name,
            region,
            tag,
            detail,
            token,
            key,
            url,
            stage,
            port,
            context,
            description,
            query,
            host,
            owner,
            title,
            method,
            body,
            payload,
            contentType,
            path,
            accept,
            scheme,
            locale,
            environment = timeout,
            webAppTestUrl = header,
            dashboardUrl = footer,
            onboardingUrl = label,
            amplify = json,
        )
    }
