package com.renlatra.sdk.common

/** What the SDK's parts tell each other and the app over the credentials bus. */
public sealed class TidalMessage

/** The stored credentials changed: after a login, refresh, upgrade or logout. */
public data object CredentialsUpdatedMessage : TidalMessage()
