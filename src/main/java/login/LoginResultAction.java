/*
 * Action that wraps a LoginResult with value semantics: equality, hash and text all follow the
 * wrapped result.
 */
package login;

import app.model2.LoginResult;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultAction extends LoginAction {
   public final LoginResult loginResult;


   public LoginResultAction(LoginResult loginResult) {
      this.loginResult = loginResult;
   }

   /**
    * Two actions are equal exactly when their results are equal under areEqual, which also treats
    * two nulls as equal.
    */
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoginResultAction)) {
         return false;
      } else {
         LoginResultAction otherAction = (LoginResultAction)other;
         if(!Intrinsics.areEqual(this.loginResult, otherAction.loginResult)) {
            return false;
         }

         return true;
      }
   }

   /**
    * Matches equals, so equal actions hash alike.
    */
   public final int hashCode() {
      return this.loginResult.hashCode();
   }

   public final String toString() {
      return "LoginResultAction(loginResult=" + this.loginResult + ")";
   }
}
