package app.config.model

import com.velsario.iksdk.core.config.data.Configuration

// The fifth constructor value of EnvironmentConfig is left at its default.
fun Configuration.toAppConfig(): EnvironmentConfig {
        // Named arguments keep this mapping correct even if EnvironmentConfig reorders its
        // constructor parameters.
        return EnvironmentConfig(
            issuer = issuer,
            clientId = clientId,
            redirectUrl = redirectUrl,
            apiBaseUrl = apiBaseUrl,
            authWebDomain = authWebDomain,
            mutualAuthApiBaseUrl = mutualAuthApiBaseUrl,
            appInitialKeyBdkAlias = appInitialKeyBdkAlias,
            safetyNetApiKey = safetyNetApiKey,
            huaweiAppId = huaweiAppId,
            keystoreCredentials = keystoreCredentials,
            securePayBaseUrl = securePayBaseUrl,
            successUrl = successUrl,
            failUrl = failUrl,
            statementServiceBaseUrl = statementServiceBaseUrl,
            keyMsServerUrl = keyMsServerUrl,
            keyAppMsServerUrl = keyAppMsServerUrl,
            keyMsHost = keyMsHost,
            keyNameSpace = keyNameSpace,
            keyAppID = keyAppID,
            keyShaPassword = keyShaPassword,
            keyFirmWareLocation = keyFirmWareLocation,
            statementUrl = statementUrl,
            statementDomain = statementDomain,
            environment = environment,
            amplify = amplify,
            webAppTestUrl = webAppTestUrl,
            dashboardUrl = dashboardUrl,
            onboardingUrl = onboardingUrl,
            newInvoiceUrl = newInvoiceUrl,
        )
    }

        /**
         * The nested configuration goes through toAppConfig, so it gets the same defaults that
         * toAppConfig leaves unset; enabled is copied as is.
         */
        fun ConfigProfile.toDto(): EnvironmentSelection {
        return EnvironmentSelection(
            name = name,
            id = id,
            description = description,
            environment = configuration.toAppConfig(),
            enabled = enabled
        )
    }

        // The flag after the 23rd value and the last constructor value keep their defaults.
        fun EnvironmentConfig.toConfiguration(): Configuration {
        // The first 23 arguments are positional and must follow Configuration's constructor order
        // exactly; a reordered or inserted parameter would shift values into the wrong fields,
        // with no compile error where the types still match.
        return Configuration(
            issuer,
            dashboardUrl,
            newInvoiceUrl,
            apiBaseUrl,
            clientId,
            mutualAuthApiBaseUrl,
            appInitialKeyBdkAlias,
            onboardingUrl,
            huaweiAppId,
            keystoreCredentials,
            redirectUrl,
            statementServiceBaseUrl,
            failUrl,
            securePayBaseUrl,
            keyMsServerUrl,
            keyAppMsServerUrl,
            keyMsHost,
            keyNameSpace,
            keyAppID,
            keyShaPassword,
            keyFirmWareLocation,
            statementDomain,
            safetyNetApiKey,
            environment = environment,
            statementUrl = statementUrl,
            successUrl = successUrl,
            webAppTestUrl = webAppTestUrl,
            amplify = amplify,
        )
    }
