// Stand-in for the app's API server, which can't be had here: a small Node.js server (no
// packages) that keeps users and transactions in memory. Start: node stubs/server.js
// Every call is a POST of JSON to /api; the body's "route" names the call.
const http = require('http');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');

const settings = JSON.parse(fs.readFileSync(path.join(__dirname, 'settings.json'), 'utf8'));
const users = new Map();
let lastUserId = 0;
let lastTransaction = 0;

function knownUser(body) {
  const user = users.get(String(body.userId));
  if (!user) throw { code: 404, message: 'Unknown user' };
  return user;
}

const routes = {
  settings: () => settings,
  register: (body) => {
    const user = {
      userId: String(++lastUserId), name: body.name, mob: body.mobile,
      coin: 0, auth_token: crypto.randomBytes(16).toString('hex'), transactions: [],
    };
    users.set(user.userId, user);
    return { userId: user.userId, name: user.name, mob: user.mob, coin: String(user.coin), auth_token: user.auth_token };
  },
  profile: (body) => ({ coin: String(knownUser(body).coin) }),
  pluscoin: (body) => {
    const user = knownUser(body);
    const amount = Number(body.amount);
    if (!(amount > 0)) throw { code: 400, message: 'Invalid amount' };
    user.coin += amount;
    user.transactions.push({
      transaction_id: body.transaction_id || 'DEP' + ++lastTransaction, deposit_value: amount,
      new_balance: user.coin, platform: 'UPI', tr_status: 'success',
    });
    return { status: 'success' };
  },
  history: (body) => knownUser(body).transactions,
};

function reply(res, code, value) {
  res.writeHead(code, { 'Content-Type': 'application/json' });
  res.end(JSON.stringify(value));
}

http.createServer((req, res) => {
  let text = '';
  req.on('data', (chunk) => { text += chunk; });
  req.on('end', () => {
    try {
      const body = JSON.parse(text || '{}');
      const route = req.method === 'POST' && req.url === '/api' && routes[body.route];
      if (!route) return reply(res, 404, { status: 'error', message: 'Unknown route' });
      reply(res, 200, route(body));
    } catch (e) {
      reply(res, e.code || 400, { status: 'error', message: e.message || 'Bad request' });
    }
  });
}).listen(Number(process.env.PORT || 8080), 'localhost', () => console.log('stand-in API server on localhost:' + (process.env.PORT || 8080)));
